/* Stand-in for viewpagerindicator's IndicatorOptions (io.github.zhpanvip:viewpagerindicator), which the registry doesn't serve: the settings an IndicatorView draws with. Sizes are in px. */
package com.zhpan.indicator.option;

public class IndicatorOptions {
    /** Shape of the sliders (the library's IndicatorStyle value). */
    public int indicatorStyle;
    /** How the checked slider moves between pages (the library's IndicatorSlideMode value). */
    public int slideMode;
    public int normalColor;
    public int checkedColor;
    public float sliderHeight;
    public float sliderGap;
    public float normalWidth;
    public float checkedWidth;
}
