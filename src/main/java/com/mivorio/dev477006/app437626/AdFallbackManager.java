/*
 * Keeps one static set of ad network instances, passes activity lifecycle events on to them, and,
 * as the fallback callback, picks the next network to fill a layout when an ad fails. Create,
 * resume and pause calls go to each network field that is non-null, in a fixed order with the
 * LeadBolt field between the fifth and sixth networks. All of this state is static, so the
 * fallback index and the network fields are shared by every instance: resetFallbackIndex on one
 * instance changes where the next showNextFallback on any instance starts. A chosen network is
 * linked back to this manager before its layout is swapped in and populated.
 */
package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements FallbackCallback {

    private static final boolean debugEnabled = false;
    private static final boolean verboseEnabled = false;
    /**
     * Position reached in the fallback order, shared by every instance because it is static.
     * showNextFallback moves it forward by one before searching, and resetFallbackIndex sets it
     * back to 0, so the first search after a reset starts at 1.
     */
    private static int currentFallbackIndex;
    private static int firstSlotIndex = -1;
    private static int secondSlotIndex = -1;
    private static int thirdSlotIndex = -1;
    private static int fourthSlotIndex = -1;
    private static int fifthSlotIndex = -1;
    private static int sixthSlotIndex = 0;
    private static int seventhSlotIndex = -1;
    private static int eighthSlotIndex = -1;
    private static int ninthSlotIndex = -1;
    private static int tenthSlotIndex = -1;
    private static int eleventhSlotIndex = -1;
    private static int twelfthSlotIndex = -1;
    private static int thirteenthSlotIndex = -1;
    private static int fourteenthSlotIndex = -1;
    private static int fifteenthSlotIndex = -1;
    private static int sixteenthSlotIndex = -1;
    private static int seventeenthSlotIndex = -1;
    private static int eighteenthSlotIndex = -1;
    private static int nineteenthSlotIndex = -1;
    private static int twentiethSlotIndex = -1;
    private static int twentyFirstSlotIndex = -1;
    private static int twentySecondSlotIndex = -1;
    private static int twentyThirdSlotIndex = -1;
    private static int twentyFourthSlotIndex = -1;
    private static int twentyFifthSlotIndex = -1;
    private static int twentySixthSlotIndex = -1;
    private static int twentySeventhSlotIndex = -1;
    private static int twentyEighthSlotIndex = -1;
    private static boolean fallbackEnabled = false;
    /**
     * Inclusive upper bound of the fallback search. With debugEnabled false this is Math.max(0, 9)
     * = 9, and with debugEnabled true it is Math.max(1, 9), which is still 9.
     */
    private static final int maxFallbackIndex = Math.max(debugEnabled ? 1 : 0, 9);
    /**
     * One static network instance per field, null until assigned. Every lifecycle forwarder skips
     * a field that is still null, so a network that was never created receives no callbacks.
     */
    private static FirstFallbackNetwork firstNetwork;
    private static SecondFallbackNetwork secondNetwork;
    private static ThirdFallbackNetwork thirdNetwork;
    private static NoOpAdNetworkA fourthNetwork;
    private static FifthFallbackNetwork fifthNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static NoOpAdNetworkF sixthNetwork;
    private static NoOpAdNetworkD seventhNetwork;
    private static EighthFallbackNetwork eighthNetwork;
    private static NoOpAdNetworkE ninthNetwork;
    private static TenthFallbackNetwork tenthNetwork;
    private static NoOpAdNetworkC eleventhNetwork;
    private static NoOpAdNetworkB twelfthNetwork;
    private static ThirteenthFallbackNetwork thirteenthNetwork;

    /**
     * Passes the activity's creation to each created network in field order. An exception thrown
     * by one network propagates and stops the calls to the networks after it.
     */
    static void onCreateNetworks(Activity activity) {
        if (firstNetwork != null)
            firstNetwork.onActivityCreated(activity);
        if (secondNetwork != null)
            secondNetwork.onActivityCreated(activity);
        if (thirdNetwork != null)
            thirdNetwork.onActivityCreated(activity);
        if (fourthNetwork != null)
            fourthNetwork.onActivityCreated(activity);
        if (fifthNetwork != null)
            fifthNetwork.onActivityCreated(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityCreated(activity);
        if (sixthNetwork != null)
            sixthNetwork.onActivityCreated(activity);
        if (seventhNetwork != null)
            seventhNetwork.onActivityCreated(activity);
        if (eighthNetwork != null)
            eighthNetwork.onActivityCreated(activity);
        if (ninthNetwork != null)
            ninthNetwork.onActivityCreated(activity);
        if (tenthNetwork != null)
            tenthNetwork.onActivityCreated(activity);
        if (eleventhNetwork != null)
            eleventhNetwork.onActivityCreated(activity);
        if (twelfthNetwork != null)
            twelfthNetwork.onActivityCreated(activity);
        if (thirteenthNetwork != null)
            thirteenthNetwork.onActivityCreated(activity);
    }

    static void releaseNetworks() {
        // The networks have nothing to release.
        if (firstNetwork != null) {
            final FirstFallbackNetwork network = firstNetwork;
        }
        if (secondNetwork != null) {
            final SecondFallbackNetwork network = secondNetwork;
        }
        if (thirdNetwork != null) {
            final ThirdFallbackNetwork network = thirdNetwork;
        }
        if (fourthNetwork != null) {
            final NoOpAdNetworkA network = fourthNetwork;
        }
        if (fifthNetwork != null) {
            final FifthFallbackNetwork network = fifthNetwork;
        }
        if (leadBoltNetwork != null) {
            final LeadBoltNetwork network = leadBoltNetwork;
        }
        if (sixthNetwork != null) {
            final NoOpAdNetworkF network = sixthNetwork;
        }
        if (seventhNetwork != null) {
            final NoOpAdNetworkD network = seventhNetwork;
        }
        if (eighthNetwork != null) {
            final EighthFallbackNetwork network = eighthNetwork;
        }
        if (ninthNetwork != null) {
            final NoOpAdNetworkE network = ninthNetwork;
        }
        if (tenthNetwork != null) {
            final TenthFallbackNetwork network = tenthNetwork;
        }
        if (eleventhNetwork != null) {
            final NoOpAdNetworkC network = eleventhNetwork;
        }
        if (twelfthNetwork != null) {
            final NoOpAdNetworkB network = twelfthNetwork;
        }
        if (thirteenthNetwork != null) {
            final ThirteenthFallbackNetwork network = thirteenthNetwork;
        }
    }

    static void ensureInitialized() {
    }

    /**
     * Same fan-out as onCreateNetworks, for the resume event. The base class's onActivityResumed
     * is empty, so only networks that override it react.
     */
    static void onResumeNetworks(final Activity activity) {
        if (firstNetwork != null)
            firstNetwork.onActivityResumed(activity);
        if (secondNetwork != null)
            secondNetwork.onActivityResumed(activity);
        if (thirdNetwork != null)
            thirdNetwork.onActivityResumed(activity);
        if (fourthNetwork != null)
            fourthNetwork.onActivityResumed(activity);
        if (fifthNetwork != null)
            fifthNetwork.onActivityResumed(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityResumed(activity);
        if (sixthNetwork != null)
            sixthNetwork.onActivityResumed(activity);
        if (seventhNetwork != null)
            seventhNetwork.onActivityResumed(activity);
        if (eighthNetwork != null)
            eighthNetwork.onActivityResumed(activity);
        if (ninthNetwork != null)
            ninthNetwork.onActivityResumed(activity);
        if (tenthNetwork != null)
            tenthNetwork.onActivityResumed(activity);
        if (eleventhNetwork != null)
            eleventhNetwork.onActivityResumed(activity);
        if (twelfthNetwork != null)
            twelfthNetwork.onActivityResumed(activity);
        if (thirteenthNetwork != null)
            thirteenthNetwork.onActivityResumed(activity);
    }

    static void refreshNetworks() {
        // The networks have nothing to refresh.
        if (firstNetwork != null) {
            final FirstFallbackNetwork network = firstNetwork;
        }
        if (secondNetwork != null) {
            final SecondFallbackNetwork network = secondNetwork;
        }
        if (thirdNetwork != null) {
            final ThirdFallbackNetwork network = thirdNetwork;
        }
        if (fourthNetwork != null) {
            final NoOpAdNetworkA network = fourthNetwork;
        }
        if (fifthNetwork != null) {
            final FifthFallbackNetwork network = fifthNetwork;
        }
        if (leadBoltNetwork != null) {
            final LeadBoltNetwork network = leadBoltNetwork;
        }
        if (sixthNetwork != null) {
            final NoOpAdNetworkF network = sixthNetwork;
        }
        if (seventhNetwork != null) {
            final NoOpAdNetworkD network = seventhNetwork;
        }
        if (eighthNetwork != null) {
            final EighthFallbackNetwork network = eighthNetwork;
        }
        if (ninthNetwork != null) {
            final NoOpAdNetworkE network = ninthNetwork;
        }
        if (tenthNetwork != null) {
            final TenthFallbackNetwork network = tenthNetwork;
        }
        if (eleventhNetwork != null) {
            final NoOpAdNetworkC network = eleventhNetwork;
        }
        if (twelfthNetwork != null) {
            final NoOpAdNetworkB network = twelfthNetwork;
        }
        if (thirteenthNetwork != null) {
            final ThirteenthFallbackNetwork network = thirteenthNetwork;
        }
    }

    /**
     * Pause counterpart of onResumeNetworks, walking the fields in the same order.
     */
    static void onPauseNetworks(final Activity activity) {
        if (firstNetwork != null)
            firstNetwork.onActivityPaused(activity);
        if (secondNetwork != null)
            secondNetwork.onActivityPaused(activity);
        if (thirdNetwork != null)
            thirdNetwork.onActivityPaused(activity);
        if (fourthNetwork != null)
            fourthNetwork.onActivityPaused(activity);
        if (fifthNetwork != null)
            fifthNetwork.onActivityPaused(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityPaused(activity);
        if (sixthNetwork != null)
            sixthNetwork.onActivityPaused(activity);
        if (seventhNetwork != null)
            seventhNetwork.onActivityPaused(activity);
        if (eighthNetwork != null)
            eighthNetwork.onActivityPaused(activity);
        if (ninthNetwork != null)
            ninthNetwork.onActivityPaused(activity);
        if (tenthNetwork != null)
            tenthNetwork.onActivityPaused(activity);
        if (eleventhNetwork != null)
            eleventhNetwork.onActivityPaused(activity);
        if (twelfthNetwork != null)
            twelfthNetwork.onActivityPaused(activity);
        if (thirteenthNetwork != null)
            thirteenthNetwork.onActivityPaused(activity);
    }

    /**
     * Restarts the fallback order, so the next showNextFallback searches from index 1 again.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    /**
     * Moves the shared index forward, searches from the new index up to maxFallbackIndex for a
     * network, and, if one is picked, swaps its layout in for the given one and fills it. With the
     * index at 0, the search covers 1 through 9. From the tenth call without a reset, the start is
     * 10, which is above the bound, so the loop body does not run.
     */
    @Override
    public final void showNextFallback(Activity activity, View layout) {
        // Without a layout there is nothing to replace, so the call returns before the index
        // moves.
        if (layout == null) {
            return;
        }
        // The new index is stored before the search, so it moves forward by one even when no
        // network is found.
        int start = currentFallbackIndex + 1;
        currentFallbackIndex = start;

        AdNetwork network = null;
        // The loop reuses start as its cursor. It ends at the first network chosen through break,
        // or else when start passes maxFallbackIndex.
        for (; start <= maxFallbackIndex; start++) {
            // LeadBolt is the only candidate in the fallback order.
            if (debugEnabled && start == -1) {
                if (leadBoltNetwork == null) {
                    leadBoltNetwork = new LeadBoltNetwork();
                }
                network = leadBoltNetwork;
                break;
            }
        }
        // The chosen network gets this manager as its FallbackCallback and is marked shown before
        // its view is built, even if the replacement below yields no container.
        if (network != null) {
            network.fallbackManager = this;
            network.shown = true;
        }
        if (network != null) {
            // The current layout and the network's layout resource id go to
            // ViewSwapper.replaceView. populateView runs only on a non-null container returned
            // from it.
            final View viewContainer = ViewSwapper.replaceView(layout,
                    network.getLayoutResId());

            if (viewContainer != null) {
                network.populateView(activity, viewContainer);
            }
        }
    }

}
