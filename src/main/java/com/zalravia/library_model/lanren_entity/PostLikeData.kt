/*
 * Carries a single integer, islike, which has no default.
 */
package com.zalravia.library_model.lanren_entity

data  class PostLikeData(var islike:Int)
