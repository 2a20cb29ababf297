/*
 * Converts a widget's reported minimum size in dp into one of three layout sizes, either for one
 * widget id or for all instances. The worker uses the result to pick which optional fields to
 * show.
 */
package com.zalravia.universal.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import com.zalravia.universal.LanrenAppWidget

object WidgetSizeUtils {

    /**
     * 小部件尺寸类型
     */
    enum class WidgetSizeType {
        SIZE_2x2,   // 2x2 尺寸
        SIZE_4x2,   // 4x2 尺寸
        SIZE_4x4    // 4x4 尺寸
    }

    /**
     * 获取小部件尺寸类型
     * @param appWidgetManager AppWidgetManager 实例
     * @param appWidgetId 小部件 ID
     * @return 小部件尺寸类型
     */
    fun getWidgetSizeTypeForSingle(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): WidgetSizeType {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        // 获取最小宽度和最小高度（dp）
        val minWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        // 根据 dp 计算单元格数量
        val cellWidth = (minWidthDp + 30) / 70  // 宽度单元格数量
        // Converts dp to cells at 70 dp per cell, adding 30 dp first. For example, 250 dp gives
        // 280/70 = 4 cells, 180 dp gives 3 and 110 dp gives 2.
        val cellHeight = (minHeightDp + 30) / 70 // 高度单元格数量

        // The cases are checked in order. A widget under 4 cells wide always gets SIZE_2x2, and so
        // does a 4-wide widget under 2 cells tall.
        return when {
            cellWidth >= 4 && cellHeight >= 4 -> WidgetSizeType.SIZE_4x4
            cellWidth >= 4 && cellHeight >= 2  -> WidgetSizeType.SIZE_4x2
            else -> WidgetSizeType.SIZE_2x2
        }
    }

    /**
     * 获取所有小部件的尺寸类型（取第一个小部件的尺寸）
     * @param context 上下文
     * @param appWidgetManager AppWidgetManager 实例
     * @return 小部件尺寸类型
     */
    fun getWidgetSizeTypeForAll(
        context: Context,
        appWidgetManager: AppWidgetManager
    ): WidgetSizeType {
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, LanrenAppWidget::class.java)
        )
        // Only the first instance is measured, and the result stands for all of them. With no
        // instances placed, the result falls back to SIZE_2x2.
        return if (appWidgetIds.isNotEmpty()) {
            getWidgetSizeTypeForSingle(appWidgetManager, appWidgetIds[0])
        } else {
            WidgetSizeType.SIZE_2x2
        }
    }
}
