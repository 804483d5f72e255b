/*
 * Registers an app-wide Glide module that fetches URL images through an OkHttp client with
 * 30-second connect and read timeouts; applyOptions just defers to the base class.
 */
package cn.callerio.flowervideo.utils

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

@GlideModule
class YouthAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Neither timeout bounds the whole request, only connecting and each single read.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
        val okHttpClient = builder.build();
        // replace drops Glide's existing GlideUrl-to-InputStream loaders so these loads go through
        // the OkHttp client instead.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        );
    }
}
