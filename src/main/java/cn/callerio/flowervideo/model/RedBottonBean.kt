/*
 * Holds a nullable icon string and a nullable text string, with no defaults.
 */
package cn.callerio.flowervideo.model

data class RedBottonBean(
    val icon: String?,
    val text: String?,
)
