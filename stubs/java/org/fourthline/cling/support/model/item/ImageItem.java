// Stand-in for Cling's org.fourthline.cling.support.model.item.ImageItem (cling-support is not served
// by the registry): a DIDL-Lite item of class object.item.imageItem.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

public class ImageItem extends Item {
    public ImageItem(String id, String parentID, String title, String creator, Res... resources) {
        super(id, parentID, title, creator, "object.item.imageItem", resources);
    }
}
