/*
 * Bundles three nullable strings, color, title and titleColor, each defaulting to empty.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventRefreshWebViewTopbar(var color:String? = "",var title: String? = "",var titleColor: String? = "")
{
}
