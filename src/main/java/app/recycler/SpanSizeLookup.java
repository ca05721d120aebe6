package app.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 为 GridLayoutManager 定义 item 占位
 */
public interface SpanSizeLookup {
  /**
   * 获取某个 position 的 item 在 GridLayoutManager 所占位置数
   */
  int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
