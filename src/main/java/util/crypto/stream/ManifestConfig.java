package util.crypto.stream;

import java.util.EnumMap;
import java.util.Map;

/**
 * Configuration read from the manifest XML: up to three parts, each holding attribute maps by
 * category.
 */
final class ManifestConfig {

    enum PartKind {
        SYSTEM,
        ELEMENT,
        INTERNAL
    }

    enum Category2 {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }

    private final Map<PartKind, MetaDataProvider> parts = new EnumMap<>(PartKind.class);

    void setPart(PartKind kind, MetaDataProvider part) {
        parts.put(kind, part);
    }

    final class MetaDataProvider {
        private final Map<Category2, Map<String, String>> attributes = new EnumMap<>(Category2.class);

        void putAttributes(Category2 category, Map<String, String> values) {
            attributes.put(category, values);
        }
    }
}
