/*
 * Holds per-owner queues of pending nodes, effects, semantics and measures, and schedules one
 * end-of-apply listener on the owner view. visitSubtreeIf walks attached modifier nodes depth
 * first on an explicit stack, expanding delegates and layout children. It stops below any
 * EventHandler whose provided values contain the given key.
 */
package app.ui.node;

import runtime.MutableVector;

import layoutnodes.ModifierNodes;

import layoutnodes.ModifierNode;

import layoutnodes.LayoutNode;
import layoutnodes.Owner;
import layoutnodes.DelegatingNode;

import platform.AndroidComposeView;
import modifiers.ModifierLocal;

public final class NodeTreeUpdater {

	public final Owner owner;
	/**
	 * Set by scheduleDispatch; while it is true, further calls add nothing.
	 */
	public boolean scheduled;

	public NodeTreeUpdater(Owner owner) {
		this.owner = owner;
		// Each queue starts with capacity for 16 entries.
		this.pendingNodes = new MutableVector(new layoutnodes.BackwardsCompatNode[16]);
		this.pendingEffects = new MutableVector(new ModifierLocal[16]);
		this.pendingSemantics = new MutableVector(new LayoutNode[16]);
		this.pendingMeasures = new MutableVector(new ModifierLocal[16]);
	}

	public final MutableVector pendingNodes;
	public final MutableVector pendingEffects;
	public final MutableVector pendingSemantics;
	public final MutableVector pendingMeasures;

	/**
	 * Walks the attached subtree below the node and does not descend below a node
	 * that provides the given key.
	 * @param node
	 * @param filter
	 */
	public static void visitSubtreeIf(final ModifierNode node, final ModifierLocal filter) {
		// The walk starts from node.node, which must be attached; otherwise throwIllegalState is
		// called.
		ModifierNode startNode = node.node;
		if(!startNode.isAttached) {
			composition.CompositionSupport.throwIllegalState("visitSubtreeIf called on an unattached node");
			throw null;
		}
		final MutableVector stack = new MutableVector(new ModifierNode[16]);
		// With no child in the modifier chain, the walk begins from the start node's layout
		// children; otherwise it begins from its first child.
		final ModifierNode firstChild = startNode.child;
		if(firstChild == null) {
			ModifierNodes.addLayoutNodeChildren(stack, startNode);
		} else {
			stack.add(firstChild);
		}
		whileLoop:
		while(stack.isNotEmpty()) {
			// Popping from the end makes the traversal depth first, with the last pushed node
			// visited first.
			final ModifierNode currentNode = (ModifierNode) stack.removeAt(stack.size - 1);
			// When bit 32 is clear in the aggregate set, no chain node is scanned and only the
			// layout children are queued.
			if((currentNode.aggregateChildKindSet & 32) == 0) {
				ModifierNodes.addLayoutNodeChildren(stack, currentNode);
			} else {
				// Scans the chain downward through child links, examining only nodes whose own
				// kindSet has bit 32.
				for (ModifierNode chainNode = currentNode; chainNode != null; chainNode = chainNode.child) {
					if((chainNode.kindSet & 32) != 0) {
						ModifierNode subtreeStack = chainNode;
						// Delegates are expanded without recursion: a lone matching delegate is
						// visited next, while several go to sequentialStack.
						MutableVector sequentialStack = null;
						while (subtreeStack != null) {
							if(subtreeStack instanceof EventHandler) {
								final EventHandler eventHandler = (EventHandler) subtreeStack;
								if (eventHandler instanceof layoutnodes.BackwardsCompatNode) {
									layoutnodes.BackwardsCompatNode compatNode = (layoutnodes.BackwardsCompatNode) eventHandler;
								}
								// stop descending below a node that provides the key
								if(eventHandler.getProvidedValues().contains(filter)) {
									// Leaves the whole chain and skips the addLayoutNodeChildren call below for
									// this node.
									continue whileLoop;
								}
							} else if((subtreeStack.kindSet & 32) != 0 && subtreeStack instanceof DelegatingNode) {
								ModifierNode child = ((DelegatingNode) subtreeStack).delegate;
								int count = 0;
								while (child != null) {
									if((child.kindSet & 32) != 0) {
										count++;
										if(count == 1) {
											subtreeStack = child;
										} else {
											if(sequentialStack == null) {
												sequentialStack = new MutableVector(new ModifierNode[16]);
											}
											if(subtreeStack != null) {
												sequentialStack.add(subtreeStack);
												subtreeStack = null;
											}
											sequentialStack.add(child);
										}
									}
									child = child.child;
								}
								if(count == 1) continue; // a single matching child is visited directly
							}
							// With several matching delegates, the next node comes from
							// sequentialStack; for delegates A then B, both are pushed and B is
							// popped first.
							subtreeStack = ModifierNodes.pop(sequentialStack);
						}
					}
				}
				// Reached only when no provider of filter was found in this chain, so the walk
				// continues into the layout children.
				ModifierNodes.addLayoutNodeChildren(stack, currentNode);
			}
		}
	}

	/**
	 * Registers a listener on the owner unless one was already scheduled.
	 */
	public void scheduleDispatch() {
		// Adds a PendingUpdatesReset to the owner's endApplyChangesListeners; the owner must be an
		// AndroidComposeView or the cast throws.
		if(!this.scheduled) {
			this.scheduled = true;
			PendingUpdatesReset listener = new PendingUpdatesReset(this, 28);
			MutableVector listeners = ((AndroidComposeView) this.owner).endApplyChangesListeners;
			// contains uses listener equality, so an equal listener already queued is not added
			// again.
			if(!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}
}
