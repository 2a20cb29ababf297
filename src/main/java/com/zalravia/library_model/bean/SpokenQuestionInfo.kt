package com.zalravia.library_model.bean

import java.io.Serializable

/** One spoken question of SpokenQuestionListInfo; no field is read yet. */
class SpokenQuestionInfo : Serializable
