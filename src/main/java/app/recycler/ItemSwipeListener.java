package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView Swipe 滑动监听
 */
public interface ItemSwipeListener {
  /**
   * 当开始滑动 ViewHolder
   *
   * @param viewHolder ViewHolder
   * @param pos        ViewHolder 位置
   */
  void onSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

  /**
   * 移到指定的 ViewHolder
   *
   * @param viewHolder ViewHolder
   * @param pos        ViewHolder 位置
   */
  void onSwipeMove(RecyclerView.ViewHolder viewHolder, int pos);

  /**
   * 完成滑动
   *
   * @param viewHolder ViewHolder
   * @param pos        ViewHolder 位置
   */
  void onSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

  /**
   * 滑动过程中的蒙层背景渲染
   *
   * @param canvas      画布
   * @param viewHolder  ViewHolder
   * @param dx          X轴移动距离
   * @param dy          Y轴移动距离
   * @param swipeActive 是否被选中
   */
  void onSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dx, float dy,
                   boolean swipeActive);
}
