/*
 * Holds the unit video's list of auth URLs, starting empty.
 */
package com.zalravia.library_model.bean

class UnitVideoResourceBean {

    var authUrls:List<String> = ArrayList()
}
