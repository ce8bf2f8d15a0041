/*
 * Mutable holder for five fast-buy activation values: a channel, a required code, a shipping
 * method number, and subscribe and terms flags. It is filled through setters after the no-argument
 * constructor and read back through matching accessors. It does no validation and carries no
 * serialization annotations.
 */
package com.lansanor.agilepro.view.models.fastbuy;

public class ActivateFastBuyRequestModel
{
    private String channel;
    private String requiredCode;
    /**
     * Primitive int, so it reads 0 until setShippingMethod is called.
     */
    private int shippingMethod;
    /**
     * The field keeps the "is" prefix, while its setter is named setSubscribe and its getter
     * isSubscribe.
     */
    private boolean isSubscribe;
    /**
     * A boolean flag here, whereas FastBuySettingsRequestModel holds termsConditions as a String.
     */
    private boolean termsConditions;

    public ActivateFastBuyRequestModel()
    {
    }

    public String getChannel()
    {
        return this.channel;
    }

    public String getRequiredCode()
    {
        return this.requiredCode;
    }

    public int getShippingMethod()
    {
        return this.shippingMethod;
    }

    public boolean isSubscribe()
    {
        return this.isSubscribe;
    }

    public boolean isTermsConditions()
    {
        return this.termsConditions;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public void setRequiredCode(String requiredCode)
    {
        this.requiredCode = requiredCode;
    }

    public void setShippingMethod(int shippingMethod)
    {
        this.shippingMethod = shippingMethod;
    }

    public void setSubscribe(boolean subscribe)
    {
        this.isSubscribe = subscribe;
    }

    public void setTermsConditions(boolean termsConditions)
    {
        this.termsConditions = termsConditions;
    }
}
