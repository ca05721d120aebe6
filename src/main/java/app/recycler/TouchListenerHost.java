package app.recycler;

import androidx.annotation.Nullable;

/**
 * ViewHolder 触摸事件监听器注册方法接口
 */
public interface TouchListenerHost {

  /**
   * 设置 ViewHolder 拖动事件
   */
  void setDragListener(@Nullable ItemDragListener listener);

  /**
   * 设置 ViewHolder 侧滑事件
   */
  void setSwipeListener(@Nullable ItemSwipeListener listener);

}
