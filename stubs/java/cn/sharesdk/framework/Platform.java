// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (sharing service, not rebuilt): only the
// members this app calls.
package cn.sharesdk.framework;

/** A share target; no account is ever stored, so there is nothing to remove. */
public class Platform {

    public void removeAccount(boolean removeCookie) {
    }
}
