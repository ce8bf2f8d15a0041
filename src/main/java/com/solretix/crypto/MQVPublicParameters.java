/*
 * Pairs a static and an ephemeral EC public key for an MQV-style agreement, and requires both to
 * share the same domain parameters. Two standalone static helpers map between digest names,
 * algorithm identifiers and digest objects. digestAlgorithmIdentifier turns a name such as
 * "SHA-256" into an identifier, and createDigest turns an identifier's OID back into a new digest
 * instance.
 */
package com.solretix.crypto;

import java.util.Objects;

public final class MQVPublicParameters implements AgreementParameters {
    public ECPublicKey staticPublicKey;

    public ECPublicKey ephemeralPublicKey;


    public MQVPublicParameters(ECPublicKey ecPub1, ECPublicKey ecPub2) {


        // These null checks run before the parameter comparison below, so that comparison never
        // dereferences a null key.
        Objects.requireNonNull(ecPub1, "staticPublicKey cannot be null");

        Objects.requireNonNull(ecPub2, "ephemeralPublicKey cannot be null");

        // A mismatch throws before either field is assigned, so no half-built object escapes.
        if (ecPub1.parameters.equals(ecPub2.parameters)) {



            this.staticPublicKey = ecPub1;

            this.ephemeralPublicKey = ecPub2;

        } else {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }
    }

    /**
     * Only the OID is compared and the identifier's parameters are ignored; any OID besides the
     * five SHA variants throws.
     */
    public static Digest createDigest(AlgorithmIdentifier identifier) {


        if (identifier.algorithm.equals(OIWObjectIdentifiers.idSHA1)) {


            return new SHA1Digest();

        }

        if (identifier.algorithm.equals(NISTObjectIdentifiers.idSha224)) {


            return new SHA224Digest();

        }

        if (identifier.algorithm.equals(NISTObjectIdentifiers.idSha256)) {


            return new SHA256Digest();

        }

        if (identifier.algorithm.equals(NISTObjectIdentifiers.idSha384)) {


            return new SHA384Digest();

        }

        if (identifier.algorithm.equals(NISTObjectIdentifiers.idSha512)) {


            return new SHA512Digest();

        }

        throw new IllegalArgumentException("unrecognised OID in digest algorithm identifier: " + identifier.algorithm);

    }

    /**
     * Leaves both keys null, skipping the checks of the public constructor.
     */
    MQVPublicParameters() {
    }

    /**
     * Names must match exactly, e.g. "SHA-256" works but "sha256" throws; each identifier carries
     * a DER NULL parameter.
     */
    static AlgorithmIdentifier digestAlgorithmIdentifier(String str) {

        if (str.equals("SHA-1")) {


            return new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DerNull.INSTANCE);

        }

        if (str.equals("SHA-224")) {


            return new AlgorithmIdentifier(NISTObjectIdentifiers.idSha224, DerNull.INSTANCE);

        }

        if (str.equals("SHA-256")) {


            return new AlgorithmIdentifier(NISTObjectIdentifiers.idSha256, DerNull.INSTANCE);

        }

        if (str.equals("SHA-384")) {


            return new AlgorithmIdentifier(NISTObjectIdentifiers.idSha384, DerNull.INSTANCE);

        }

        if (str.equals("SHA-512")) {


            return new AlgorithmIdentifier(NISTObjectIdentifiers.idSha512, DerNull.INSTANCE);

        }

        throw new IllegalArgumentException("unrecognised digest algorithm: ".concat(str));

    }
}
