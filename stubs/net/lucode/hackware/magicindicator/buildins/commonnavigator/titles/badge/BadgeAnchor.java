// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /**
     * Only two of MagicIndicator's many anchors exist here.
     */
    CONTENT_RIGHT, CONTENT_TOP
}
