/*
 * Response whose payload type is fixed to StudyProgressBean through CommonResponse.
 */
package com.zalravia.library_model.bean

import com.zalravia.library_model.base.CommonResponse

class SysStudyProgressResponse: CommonResponse<StudyProgressBean>()
