/*
 * Wraps a single Article in an object with one field.
 */
package cn.callerio.flowervideo.model;

public class OpenInstallArticle {
    public Article article;
}
