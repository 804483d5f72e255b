/*
 * Pairs an isinstall string with an index string, both unparsed.
 */
package cn.callerio.flowervideo.model;

public class InstallCallback {

    public String isinstall;

    public String index;
}
