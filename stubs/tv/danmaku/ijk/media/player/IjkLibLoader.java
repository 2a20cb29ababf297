// Stand-in for ijkplayer-java (tv.danmaku.ijk.media.player): loads native libraries (none here).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}
