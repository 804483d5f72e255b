package cn.callerio.flowervideo.ui.feed.model;

import f.a.a.o0;
import f.a.a.q0;
import f.a.a.r0;
import f.a.a.s0;
import f.a.a.u;

/**
 * Chained setters for the error item. Each returns the builder, so calls can be strung together.
 * Any of the id forms sets the model's id.
 */
public interface ErrorEpoxyModelBuilder {
    ErrorEpoxyModelBuilder errorStr(String errorStr);

    ErrorEpoxyModelBuilder id(long id);

    ErrorEpoxyModelBuilder id(long id1, long id2);

    ErrorEpoxyModelBuilder id(CharSequence key);

    ErrorEpoxyModelBuilder id(CharSequence key, long id);

    ErrorEpoxyModelBuilder id(CharSequence key,
                              CharSequence... otherKeys);

    ErrorEpoxyModelBuilder id(Number... ids);

    /**
     * layout lets a caller replace the default error layout for one model.
     */
    ErrorEpoxyModelBuilder layout(int layoutRes);

    ErrorEpoxyModelBuilder onBind(o0<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder onUnbind(q0<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder onVisibilityChanged(r0<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder onVisibilityStateChanged(
            s0<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder spanSizeOverride(u.c_2 callback);
}
