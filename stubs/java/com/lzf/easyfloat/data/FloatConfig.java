/* Stand-in for EasyFloat's FloatConfig (io.github.princekin-f:EasyFloat), which the registry doesn't serve: the settings of one floating window, filled in by the app before its float builder shows the window.
   The side pattern, invoke-view handler and callbacks are typed Object: their types are the app's own copies of EasyFloat's SidePattern, OnInvokeView and FloatCallbacks, which the tree doesn't hold. */
package com.lzf.easyfloat.data;

import kotlin.Pair;

public class FloatConfig {
    private String floatTag;
    private Integer layoutId;
    private Object sidePattern;
    private boolean immersionStatusBar;
    private int gravity;
    private Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    private Object invokeView;
    private int leftBorder;
    private int topBorder;
    private int rightBorder;
    private int bottomBorder;
    private Object floatCallbacks;

    public void setFloatTag(String floatTag) {
        this.floatTag = floatTag;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public void setSidePattern(Object sidePattern) {
        this.sidePattern = sidePattern;
    }

    public void setImmersionStatusBar(boolean immersionStatusBar) {
        this.immersionStatusBar = immersionStatusBar;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOffsetPair(Pair<Integer, Integer> offsetPair) {
        this.offsetPair = offsetPair;
    }

    public void setInvokeView(Object invokeView) {
        this.invokeView = invokeView;
    }

    public void setLeftBorder(int leftBorder) {
        this.leftBorder = leftBorder;
    }

    public void setTopBorder(int topBorder) {
        this.topBorder = topBorder;
    }

    public void setRightBorder(int rightBorder) {
        this.rightBorder = rightBorder;
    }

    public void setBottomBorder(int bottomBorder) {
        this.bottomBorder = bottomBorder;
    }

    public void setFloatCallbacks(Object floatCallbacks) {
        this.floatCallbacks = floatCallbacks;
    }

    public String getFloatTag() {
        return floatTag;
    }

    public Integer getLayoutId() {
        return layoutId;
    }

    public int getGravity() {
        return gravity;
    }

    public Pair<Integer, Integer> getOffsetPair() {
        return offsetPair;
    }
}
