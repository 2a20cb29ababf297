/*
 * Holds three nullable dictionary lists that start empty instead of null.
 */
package com.zalravia.library_model.bean

class CustomMadeDatas {
    var interest_dic_list:List<InterestDicBean>?
    var study_frequency_dic_list:List<StudyFrequencyBean>?
    var user_level_dic_list:List<UserLevelBean>?

    init {
        // The empty defaults allow iteration before assignment, but callers can still set null
        // later.
        interest_dic_list= emptyList()
        study_frequency_dic_list= emptyList()
        user_level_dic_list= emptyList()
    }
}
