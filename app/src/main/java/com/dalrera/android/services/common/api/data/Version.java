/*
 * Represents an app version as major, minor and build numbers plus an optional text suffix, parsed
 * from strings such as a package's versionName. Ordering, equality and hashing use only the three
 * numbers, so two versions that differ only in suffix count as equal. Instances go through a
 * Parcel in the order major, minor, build, suffix. toString rebuilds the dotted form with the
 * suffix after a space.
 */
package com.dalrera.android.services.common.api.data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import util.PackageLookup;

/**
 * Model of a version of a build
 */
public class Version implements Comparable<Version>, Parcelable {

    private static final Logger LOGGER = LoggerFactory.getLogger(Version.class);

    /**
     * Major number
     */
    public final int majorNumber;

    /**
     * Minor number
     */
    public final int minorNumber;

    /**
     * Build number
     */
    public final int buildNumber;

    /**
     * To be ignored
     */
    public final String tobeIgnored;

    public Version(final int majorNumber, final int minorNumber, final int buildNumber) {
        this(majorNumber, minorNumber, buildNumber, null);
    }

    public Version(final int majorNumber, final int minorNumber, final int buildNumber, final String toBeIgnored) {
        this.majorNumber = majorNumber;
        this.minorNumber = minorNumber;
        this.buildNumber = buildNumber;
        // The suffix is never null, which toString relies on when it checks the length.
        this.tobeIgnored = toBeIgnored != null ? toBeIgnored : "";
    }

    /**
     * Compare this version with another version
     * @param other the other version to be compared with
     * @return 0 if both versions are equals
     */
    @Override
    public int compareTo(Version other) {
        // Compares major first, then minor, then build, and returns the difference of the first
        // unequal pair. For 2.5.13 against 2.7.0 that is 5 - 7 = -2.
        if (this.majorNumber != other.majorNumber) {
            return this.majorNumber - other.majorNumber;
        } else if (this.minorNumber != other.minorNumber) {
            return this.minorNumber - other.minorNumber;
        } else {
            return this.buildNumber - other.buildNumber;
        }
    }

    /**
     * Parses a version string without throwing. A null string gives 0.0.0 with no suffix, and any
     * missing or non-numeric part becomes 0.
     */
    public Version(final String versionAsString) {

        int majorNumber;
        int minorNumber;
        int buildNumber;
        String toBeIgnored;

        if (versionAsString != null) {

            String version = versionAsString.trim();

            // check if we have extra information
            final int extraInfoSeparatorPosition = version.indexOf(" ");
            // Text after the first space becomes the suffix, so "3.1.7 debug" yields "debug" and
            // leaves "3.1.7" to parse. Because the string was trimmed, a space found here is never
            // the last character.
            if ((extraInfoSeparatorPosition >= 0) && ((extraInfoSeparatorPosition + 1) < version.length())) {
                toBeIgnored = version.substring(extraInfoSeparatorPosition + 1);
                version = version.substring(0, extraInfoSeparatorPosition);
            } else {
                toBeIgnored = "";
            }

            final String[] versionToken = version.split("\\.");

            // major
            if (versionToken.length > 0) {
                int intValue;
                // Any parse failure, including a number out of int range, falls back to 0 instead
                // of failing construction.
                try {
                    intValue = Integer.parseInt(versionToken[0]);
                } catch (Exception e) {
                    intValue = 0;
                }

                majorNumber = intValue;
            } else {
                majorNumber = 0;
            }

            // minor
            if (versionToken.length > 1) {

                int intValue;
                try {
                    intValue = Integer.parseInt(versionToken[1]);
                } catch (Exception e) {
                    intValue = 0;
                }

                minorNumber = intValue;
            } else {
                minorNumber = 0;
            }

            // build
            if (versionToken.length > 2) {
                // Within the build token, text after an underscore replaces any space suffix.
                // "2.5.13_beta rc" gives build 13 and suffix "beta", while "2.5.13_" gives an
                // empty suffix.
                String subVersion = versionToken[2];
                final int specialConditionPosition = subVersion.indexOf("_");
                // without "_" the extra information after the space is kept
                String embeddedBuildInfo = toBeIgnored;
                if (specialConditionPosition >= 0) {
                    embeddedBuildInfo = ((specialConditionPosition + 1) < subVersion.length())
                            ? subVersion.substring(specialConditionPosition + 1) : "";
                    subVersion = subVersion.substring(0, specialConditionPosition);
                }

                int buildNumberInt;
                try {
                    buildNumberInt = Integer.parseInt(subVersion);
                } catch (Exception e) {
                    buildNumberInt = 0;
                }

                buildNumber = buildNumberInt;
                toBeIgnored = embeddedBuildInfo;
            } else {
                // With only one or two tokens the build is 0 and the space suffix stays as found.
                buildNumber = 0;
            }
        } else {
            majorNumber = 0;
            minorNumber = 0;
            buildNumber = 0;
            toBeIgnored = "";
        }

        this.majorNumber = majorNumber;
        this.minorNumber = minorNumber;
        this.buildNumber = buildNumber;
        this.tobeIgnored = toBeIgnored;
    }

    /**
     * Reads fields in the order writeToParcel writes them, and maps a null string back to an empty
     * suffix.
     */
    public Version(Parcel in) {
        majorNumber = in.readInt();
        minorNumber = in.readInt();
        buildNumber = in.readInt();
        final String embeddedInfo = in.readString();
        this.tobeIgnored = embeddedInfo != null ? embeddedInfo : "";
    }

    /**
     * Looks up the context's own package and parses its versionName. Returns null when the package
     * is not found or the name is null, so callers must check.
     */
    public static Version buildVersion(final Context context) {
        try {
            PackageInfo packageInfo = PackageLookup.getPackageInfo(context.getPackageManager(), context.getPackageName(), PackageManager.GET_META_DATA);
            final String versionName = packageInfo.versionName;
            return versionName != null ? new Version(versionName) : null;
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing => the version will be null
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(majorNumber);
        dest.writeInt(minorNumber);
        dest.writeInt(buildNumber);
        dest.writeString(tobeIgnored);
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    /**
     * Ignores the suffix, consistent with compareTo, so "1.0.0 a" equals "1.0.0 b".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Version version = (Version) o;

        if (majorNumber != version.majorNumber) return false;
        if (minorNumber != version.minorNumber) return false;
        return buildNumber == version.buildNumber;
    }

    @Override
    public int hashCode() {
        int result = majorNumber;
        result = 31 * result + minorNumber;
        result = 31 * result + buildNumber;
        return result;
    }

    //
    // To string
    //

    public String toMajorMinorString() {
        return "" + majorNumber + "." + minorNumber;
    }

    /**
     * Omits the space when the suffix is empty. A parsed "2.5.13_beta rc" prints as "2.5.13 beta",
     * so the output need not match the input.
     */
    @Override
    public String toString() {
        if (tobeIgnored.length() > 0) {
            return "" + majorNumber + "." + minorNumber + "." + buildNumber + " " + tobeIgnored;
        } else {
            return "" + majorNumber + "." + minorNumber + "." + buildNumber;
        }
    }
}
