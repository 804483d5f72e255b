/*
 * Declares the class AdPatternType, which has no fields or methods.
 */
package cn.callerio.flowervideo.third.ad.ad;

public class AdPatternType {
}
