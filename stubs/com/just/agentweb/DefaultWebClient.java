// Stand-in for AgentWeb (com.just.agentweb): how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
