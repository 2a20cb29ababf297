package com.zalravia.library_model.bean

import java.io.Serializable

/** A read-and-fill-the-blank question of the placement test; no field is read yet. */
class ReadBlankStem : Serializable
