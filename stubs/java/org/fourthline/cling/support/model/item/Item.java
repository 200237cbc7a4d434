// Stand-in for Cling's org.fourthline.cling.support.model.item.Item (cling-support is not served by
// the registry): a DIDL-Lite item with its UPnP class, title, creator and resources.
package org.fourthline.cling.support.model.item;

import java.util.Arrays;
import java.util.List;

import org.fourthline.cling.support.model.Res;

public class Item {
    private final String id;
    private final String parentID;
    private final String title;
    private final String creator;
    private final String clazz;
    private final List<Res> resources;
    private String description;

    protected Item(String id, String parentID, String title, String creator, String clazz, Res... resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.clazz = clazz;
        // Fixed-size, so adding a resource throws, unlike Cling's growable list.
        this.resources = Arrays.asList(resources);
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    /** The UPnP class, e.g. object.item.videoItem. */
    public String getClazz() {
        return clazz;
    }

    public List<Res> getResources() {
        return resources;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
