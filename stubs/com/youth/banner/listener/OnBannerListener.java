// Stand-in for Banner 1.4 (com.youth.banner), an image carousel library that no Maven registry serves:
// the click listener of a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
