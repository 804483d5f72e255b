/*
 * Interpolates a Point linearly between a start and an end Point for property animators, returning
 * a new Point for each fraction.
 */
package cn.callerio.flowervideo.ui.video;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class PointEvaluator implements TypeEvaluator {

  /*   fraction表示动画进度，从0f开始，逐渐变化到1f，表示动画运行的进度
   *   startValue和endValue分别是动画执行属性的起始值跟终点值
   * */
  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    Point startPoint = (Point) startValue;
    Point endPoint = (Point) endValue;
    // Example: start (0,0), end (100,50) and fraction 0.5 give (50,25); the int cast truncates
    // toward zero.
    int x = (int) (startPoint.x + (endPoint.x - startPoint.x) * fraction);
    int y = (int) (startPoint.y + fraction * (endPoint.y - startPoint.y));
    return new Point(x, y);
  }

}
