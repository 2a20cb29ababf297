/*
 * Holds the cookies for PersistentCookieJar as a hash set of Key wrappers, so identity is name,
 * domain, path, secure and host-only rather than the value. addAll lets a newer cookie take the
 * place of an equal older one. The iterator unwraps the keys and passes remove through, which is
 * how the jar drops expired cookies while it loops. Nothing here is synchronized; the jar's
 * synchronized methods guard every use.
 */
package com.zalravia.common.http.persistentcookiejar.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * In-memory cookie set: a cookie replaces the one with the same name, domain, path, secure and
 * host-only flags, as a browser does.
 */
public class SetCookieCache implements Iterable<Cookie> {

    private final Set<Key> cookies = new HashSet<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Key key = new Key(cookie);
            // HashSet.add keeps the present element when an equal one exists, so without this
            // remove a cookie with a new value or expiry would be ignored.
            cookies.remove(key);
            cookies.add(key);
        }
    }

    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<Key> it = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Cookie next() {
                return it.next().cookie;
            }

            @Override
            public void remove() {
                // Removal goes to the set's own iterator, so it is valid only after next, once per
                // element.
                it.remove();
            }
        };
    }

    private static class Key {
        final Cookie cookie;

        Key(Cookie cookie) {
            this.cookie = cookie;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Key)) return false;
            Cookie that = ((Key) other).cookie;
            return that.name().equals(cookie.name())
                    && that.domain().equals(cookie.domain())
                    && that.path().equals(cookie.path())
                    && that.secure() == cookie.secure()
                    && that.hostOnly() == cookie.hostOnly();
        }

        @Override
        public int hashCode() {
            int hash = 17;
            hash = 31 * hash + cookie.name().hashCode();
            hash = 31 * hash + cookie.domain().hashCode();
            hash = 31 * hash + cookie.path().hashCode();
            // The hash uses the same five fields as equals, so equal keys always hash alike.
            hash = 31 * hash + (cookie.secure() ? 0 : 1);
            hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
            return hash;
        }
    }
}
