/*
 * Fluent setter contract for the subject tag item, implemented by SubjectDetailTagItemModel; each
 * method returns the builder for chaining.
 */
package app.epoxy.models;

import android.view.View;

import cn.callerio.flowervideo.ui.subject.SubjectCate;

public interface SubjectDetailTagModelBuilder {
  SubjectDetailTagModelBuilder id(Number... ids);

  SubjectDetailTagModelBuilder subjectCate(SubjectCate subjectCate);

  SubjectDetailTagModelBuilder clickListener(View.OnClickListener clickListener);
}
