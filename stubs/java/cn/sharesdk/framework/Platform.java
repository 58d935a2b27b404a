/*
 * Stand-in for cn.sharesdk.framework.Platform of ShareSDK (not served): the place a share went to.
 */
package cn.sharesdk.framework;

public class Platform {

    /** Action code of a share, as given to PlatformActionListener. */
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
