// Stand-in for O0.h, okhttp's internal StatusLine (obfuscated name): protocol, code and message of a response's
// first line.
package O0;

import okhttp3.Protocol;

public final class h {
    public final Protocol protocol;
    public final int code;
    public final String message;

    public h(Protocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return (protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") + ' ' + code + ' ' + message;
    }
}
