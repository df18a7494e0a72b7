package app.logging;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

import java.util.Objects;

/** The transport's compliance data value. */
public final class ComplianceDataImpl extends ComplianceData {
    private final ExternalPrivacyContext privacyContext;
    private final ProductIdOrigin productIdOrigin;

    public ComplianceDataImpl(ExternalPrivacyContext privacyContext, ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public ExternalPrivacyContext getPrivacyContext() {
        return privacyContext;
    }

    @Override
    public ProductIdOrigin getProductIdOrigin() {
        return productIdOrigin;
    }

    @Override
    public boolean equals(Object o) {
        // productIdOrigin is an enum compared with ==; privacyContext may be null on both sides.
        return o instanceof ComplianceDataImpl && Objects.equals(privacyContext, ((ComplianceDataImpl) o).privacyContext)
                && productIdOrigin == ((ComplianceDataImpl) o).productIdOrigin;
    }

    @Override
    public int hashCode() {
        // The enum hash of productIdOrigin is identity-based, so this value can differ between
        // processes.
        return Objects.hash(privacyContext, productIdOrigin);
    }

    @Override
    public String toString() {
        // Prints under the name ComplianceData, without the Impl suffix.
        return "ComplianceData{privacyContext=" + privacyContext + ", productIdOrigin=" + productIdOrigin + "}";
    }
}
