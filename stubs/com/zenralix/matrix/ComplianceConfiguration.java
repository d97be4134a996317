// Stand-in for the compliance SDK's mode (not served by any registry): STRICT withholds device ids.
package com.zenralix.matrix;

public enum ComplianceConfiguration {
    DEFAULT, STRICT
}
