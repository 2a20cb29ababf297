/*
 * Derives lighter or darker variants of a packed color. It either shifts saturation and value in
 * HSV space or blends each RGB channel toward white.
 */
package com.zalravia.common.util

import android.graphics.Color

object ColorUtil{
    /**
     * 获取比正常暗的颜色，饱和度升高、亮度降低
     */
    fun getDarkerColor(color: Int): Int {
        // colorToHSV writes hue, saturation and value into this array. The array is changed in
        // place and then converted back.
        val HSV = FloatArray(3)
        Color.colorToHSV(color, HSV)
        // 饱和度变高
        HSV[1] += 0.1f
        // 亮度变暗
        HSV[2] -= 0.1f
        // HSVToColor without an alpha argument returns a fully opaque color, so the input alpha is
        // lost.
        return Color.HSVToColor(HSV)
    }

    /**
     * 获取比正常亮的颜色，饱和度降低、亮度变亮
     */
    fun getBrighterColor(color: Int): Int {
        val HSV = FloatArray(3)
        Color.colorToHSV(color, HSV)
        // 降低饱和
        HSV[1] -= 0.3f
        // 亮度变高
        HSV[2] += 0.3f
        return Color.HSVToColor(HSV)
    }
    /**
     * 获取向白色靠近约三分之二后的颜色值
     */
    fun getGradient(color : Int): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val colorStart: Int = Color.parseColor("#ffffff")
        //白色的三原色分量
        val redStart: Int = Color.red(colorStart)
        val greenStart: Int = Color.green(colorStart)
        val blueStart: Int = Color.blue(colorStart)
        // Integer division happens before doubling, so the step rounds down. Red 0 gives 0 + 85*2
        // = 170, and red 200 gives 200 + 18*2 = 236.
        val red1 = red + (redStart - red) / 3 * 2
        val green1 = green + (greenStart - green) / 3 * 2
        val blue1 = blue + (blueStart - blue) / 3 * 2
        // The result is forced fully opaque, whatever alpha the input color had.
        return Color.argb(0xff, red1, green1, blue1)
    }
}
