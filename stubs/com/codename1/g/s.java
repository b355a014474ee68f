// Stand-in for Codename One's com.codename1.io.Storage under the short name of a shrunk build: wraps the real storage.
package com.codename1.g;

import com.codename1.io.Storage;

public class s {
    private final Storage storage;

    private s(Storage storage) {
        this.storage = storage;
    }

    public static s a() {
        return new s(Storage.getInstance());
    }

    public Object e(String name) {
        return storage.readObject(name);
    }

    public boolean a(String name, Object value) {
        return storage.writeObject(name, value);
    }
}
