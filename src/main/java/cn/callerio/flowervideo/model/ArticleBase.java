/*
 * Empty base type with no fields or behavior of its own.
 */
package cn.callerio.flowervideo.model;

public class ArticleBase {
}
