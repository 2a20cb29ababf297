package com.zalravia.universal.mvvm.fragment

/**
 * Argument Bundle keys; stored values are read back under these same strings.
 */
private const val ARG_PARAM1 = "prefix"
private const val ARG_PARAM2 = "filename"
private const val ARG_PARAM3 = "description"
