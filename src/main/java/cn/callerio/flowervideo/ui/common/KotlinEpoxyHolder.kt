/*
 * Gives Epoxy holders the bound item view and child views found by id: bindView stores the root,
 * and each bind(id) delegate searches that root on first read, so no bound property may be read
 * before bindView has run.
 */
package cn.callerio.flowervideo.ui.common

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Boilerplate epoxy holder that keeps the bound item view.
 *
 * 用法：在 holder 里用 bind(id) 以属性代理的方式懒加载控件
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {

    lateinit var view : View

    override fun bindView(itemView: View) {
        view = itemView
    }

    //property 代理  懒加载相关
    private class Lazy<out V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {

        object EMPTY

        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            // EMPTY marks a delegate with nothing cached yet, so findViewById runs once per
            // delegate and later reads return the stored view.
            if (value == EMPTY) value = initializer(thisRef, property)
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }

    // 按 id 查找控件，找不到时抛出异常
    fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        return Lazy<V> { holder, property ->
            holder.view.findViewById<V>(id)
                ?: error("View ID $id for '${property.name}' not found.")
        }
    }
}
