/*
 * Declares the class AdKit, which has no fields or methods.
 */
package cn.callerio.flowervideo.third.ad;

public class AdKit {


}
