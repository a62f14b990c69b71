/*
 * Immutable pair of source and target language codes that works as a value key: two pairs are
 * equal when both codes match, nulls included, and hashCode combines the same two fields so equal
 * pairs hash alike.
 */
package mlkit.translate;

import com.huawei.hms.common.internal.Objects;

import log.Logger2;

public final class LanguagePair {
    public final String sourceLangCode;
    public final String targetLangCode;

    public LanguagePair(String sourceLangCode, String targetLangCode) {
        this.sourceLangCode = sourceLangCode;
        this.targetLangCode = targetLangCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LanguagePair)) {
            return false;
        }
        LanguagePair languagePair = (LanguagePair) obj;
        Logger2.debug("remote translate get sourceLangCode");
        // The source codes are compared first, and the target codes only when those match.
        if (Objects.equal(this.sourceLangCode, languagePair.sourceLangCode)) {
            Logger2.debug("remote translate get targetLangCode");
            return Objects.equal(this.targetLangCode, languagePair.targetLangCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.sourceLangCode, this.targetLangCode);
    }
}
