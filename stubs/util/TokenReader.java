// Stand-in for a copy of kotlinx.serialization's JSON lexer (its class and the members called are
// internal there): reads the tokens of a JSON text for ads/offline/OfflineSignalTask's tree reader.
package util;

import kotlinx.serialization.SerializationException;

public class TokenReader {
    private final String source;
    public int position;

    public TokenReader(String source) {
        this.source = source;
    }

    /** 0 other, 1 quote, 2 backslash, 3 space, 4 comma, 5 colon, 6/7 object, 8/9 array, 10 end. */
    private static byte tokenOf(char c) {
        int index = "\"\\ ,:{}[]".indexOf(c);
        if (c == '\t' || c == '\n' || c == '\r') {
            return 3;
        }
        // Other control characters count as plain (0) here, whereas kotlinx's table marks them
        // invalid and rejects them.
        return index < 0 ? 0 : (byte) (index + 1);
    }

    private void skipSpaces() {
        while (position < source.length() && tokenOf(source.charAt(position)) == 3) {
            position++;
        }
    }

    public byte peekToken() {
        skipSpaces();
        return position < source.length() ? tokenOf(source.charAt(position)) : 10;
    }

    public byte nextToken() {
        byte token = peekToken();
        if (token != 10) {
            position++;
        }
        return token;
    }

    public byte expectToken(byte expected) {
        byte token = peekToken();
        if (token != expected) {
            failAt("Expected token " + expected + ", but had " + token, position);
        }
        return nextToken();
    }

    /** Whether a value may start here: not a comma, colon, closing bracket or the end. */
    public boolean hasNextValue() {
        byte token = peekToken();
        return token != 4 && token != 5 && token != 7 && token != 9 && token != 10;
    }

    public String readQuotedString() {
        if (peekToken() != 1) {
            failAt("Expected quotation mark '\"'", position);
        }
        StringBuilder text = new StringBuilder();
        for (position++; position < source.length(); position++) {
            char c = source.charAt(position);
            if (c == '"') {
                position++;
                return text.toString();
            }
            if (c == '\\' && ++position < source.length()) {
                c = source.charAt(position);
                // An unknown escape such as \q yields q here, whereas kotlinx fails with an
                // invalid-escape error.
                int escape = "bfnrt".indexOf(c);
                if (c == 'u' && position + 4 < source.length()) {
                    c = (char) Integer.parseInt(source.substring(position + 1, position + 5), 16);
                    position += 4;
                } else if (escape >= 0) {
                    c = "\b\f\n\r\t".charAt(escape);
                }
            }
            text.append(c);
        }
        failAt("Unexpected end of the string", position);
        return null;
    }

    /** A quoted string, or the characters up to the next token that isn't a plain character. */
    public String readLenientString() {
        byte token = peekToken();
        if (token == 1) {
            return readQuotedString();
        }
        int start = position;
        while (position < source.length() && tokenOf(source.charAt(position)) == 0) {
            position++;
        }
        if (position == start) {
            failAt("Expected beginning of the string, but got token " + token, start);
        }
        return source.substring(start, position);
    }

    public void failAt(String message, int at) {
        // This stub gives only the offset and message, whereas kotlinx's message also names the
        // JSON path and shows part of the input.
        throw new SerializationException("Unexpected JSON token at offset " + at + ": " + message);
    }

    /** Fails at the given position, or (mask bit 2) at the current one. */
    public static void fail(TokenReader reader, String message, int at, int mask) {
        reader.failAt(message, (mask & 2) != 0 ? reader.position : at);
    }
}
