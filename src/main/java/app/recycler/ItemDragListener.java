package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 拖动监听
 */
public interface ItemDragListener {
  /**
   * 当开始拖动时
   *
   * @param viewHolder ViewHolder
   * @param pos        ViewHolder位置
   */
  void onDragStart(RecyclerView.ViewHolder viewHolder, int pos);

  /**
   * 拖动到指定 ViewHolder
   *
   * @param source    来源 ViewHolder
   * @param from      来源位置
   * @param target    目标ViewHolder
   * @param to        目标位置
   */
  void onDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

  /**
   * 拖动结束
   *
   * @param viewHolder ViewHolder
   * @param pos        ViewHolder位置
   */
  void onDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
