// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.api.response;

/** Result of a domain check: the address the web shell opens, and whether its DNS resolved. */
public class UrlData {

    private String url;
    private boolean dnsAvailable;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDnsAvailable(boolean dnsAvailable) {
        this.dnsAvailable = dnsAvailable;
    }
}
