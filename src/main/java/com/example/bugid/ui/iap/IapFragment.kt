package com.example.bugid.ui.iap

const val BASE_SCALE = 1f
/**
 * Ten percent larger than BASE_SCALE.
 */
const val UP_SCALE = 1.1f
const val BASE_SCALE_WIDTH = 0.28f
const val BASE_SCALE_HEIGHT = 0.38f
/**
 * Plan ids are distinct, but their values do not follow plan length.
 */
const val WEEK = 1
const val YEAR = 2
const val MONTH = 3
