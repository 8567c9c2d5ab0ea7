/*
 * Immutable pairing of a response value with the type the caller expects it converted to. Equality
 * and hashing use both parts, so two containers match only when both the type and the value match.
 */
package http.pipeline;

import java.util.Objects;

import io.ktor.util.reflect.TypeInfo;

public final class HttpResponseContainer {
    public final Object response;
    public final TypeInfo expectedType;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        super();
        this.expectedType = expectedType;
        this.response = response;
    }

    public String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }

    public int hashCode() {
        // Combines the two hashes with the factor 31; for example, a type hash of 2 and a response
        // hash of 5 give 2 * 31 + 5 = 67.
        return this.expectedType.hashCode() * 31 + this.response.hashCode();
    }

    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise both fields are compared with
        // Objects.equals, and an object of any other class is unequal.
        if (this != other) {
            if (other instanceof HttpResponseContainer) {
                HttpResponseContainer container = (HttpResponseContainer) other;
                if (Objects.equals(this.expectedType, container.expectedType)) {
                    if (Objects.equals(this.response, container.response)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }
}
