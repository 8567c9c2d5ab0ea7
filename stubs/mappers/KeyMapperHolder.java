// Stand-in for a Firebase internal (not served here): the default key mapper of the immutable sorted map.
package mappers;

import app.tree.PersistentMap;

public class KeyMapperHolder implements PersistentMap.Defaults.KeyMapper {
}
