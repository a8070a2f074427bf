// Stand-in for the Tencent player demo's SuperPlayerModel (com.tencent.liteav.demo.play), demo code that no Maven
// registry serves: what SuperPlayerView.playWithMode plays.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String title = "";
    public String videoURL = "";
    public String placeholderImage;
}
