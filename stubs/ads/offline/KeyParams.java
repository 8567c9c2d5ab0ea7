// Stand-in for an ads SDK internal (not served here): the parameters of a key to make.
package ads.offline;

public class KeyParams {
    public final EcParams ecParams;
    public final int pointFormat;
    public final DemParams demParams;

    public KeyParams(EcParams ecParams, int pointFormat, DemParams demParams) {
        this.ecParams = ecParams;
        this.pointFormat = pointFormat;
        this.demParams = demParams;
    }

    public EcParams ecParams() {
        return ecParams;
    }

    public int pointFormat() {
        return pointFormat;
    }

    public DemParams demParams() {
        return demParams;
    }

    public static class EcParams {
        public final int curveType;
        public final int hashType;

        public EcParams(int curveType, int hashType) {
            this.curveType = curveType;
            this.hashType = hashType;
        }

        public int curveType() {
            return curveType;
        }

        public int hashType() {
            return hashType;
        }
    }

    public static class DemParams {
        public final KeyTemplate keyTemplate;

        public DemParams(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplate keyTemplate() {
            return keyTemplate;
        }
    }

    public static class KeyTemplate {
        public final String typeUrl;
        public final byte[] value;

        public KeyTemplate(String typeUrl, byte[] value) {
            this.typeUrl = typeUrl;
            this.value = value;
        }

        public String typeUrl() {
            return typeUrl;
        }

        public byte[] value() {
            return value;
        }
    }
}
