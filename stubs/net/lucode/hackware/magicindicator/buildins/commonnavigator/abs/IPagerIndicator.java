// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a tab indicator library that no Maven registry
// serves: the indicator drawn under the titles of a CommonNavigator; it gets the titles' bounds and the pager events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title, in the navigator's coordinates, in page order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
