package app.ui.node;

import C.h_2;

import runtime.MutableVector;

import M4.v0_2;

import U.j;

import s0.B_2;
import s0.f0_2;
import s0.l_2;

import t0.s_2;

public final class NodeTreeUpdater {

	public final f0_2 owner;
	public boolean scheduled;

	/**
	 * Each pending queue starts with room for 16 entries.
	 */
	public NodeTreeUpdater(f0_2 owner) {
		this.owner = owner;
		this.pendingNodes = new MutableVector(new s0.c_2[16]);
		this.pendingEffects = new MutableVector(new NodeFilter[16]);
		this.pendingSemantics = new MutableVector(new B_2[16]);
		this.pendingMeasures = new MutableVector(new NodeFilter[16]);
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
	public static void visitSubtreeIf(final j node, final NodeFilter filter) {
		// An unattached start node is rejected before anything is visited.
		j startNode = node.a_3;
		if(!startNode.w) {
			composition.CompositionSupport.throwIllegalState("visitSubtreeIf called on an unattached node");
			throw null;
		}
		final MutableVector stack = new MutableVector(new j[16]);
		final j firstChild = startNode.f;
		if(firstChild == null) {
			v0_2.d(stack, startNode);
		} else {
			stack.add(firstChild);
		}
		whileLoop:
		while(stack.isNotEmpty()) {
			// Entries are taken from the end, last pushed first.
			final j currentNode = (j) stack.removeAt(stack.size - 1);
			if((currentNode.d & 32) == 0) {
				v0_2.d(stack, currentNode);
			} else {
				for (j chainNode = currentNode; chainNode != null; chainNode = chainNode.f) {
					if((chainNode.c_3 & 32) != 0) {
						j subtreeStack = chainNode;
						MutableVector sequentialStack = null;
						while (subtreeStack != null) {
							if(subtreeStack instanceof EventHandler) {
								final EventHandler eventHandler = (EventHandler) subtreeStack;
								if (eventHandler instanceof s0.c_2) {
									s0.c_2 compatNode = (s0.c_2) eventHandler;
								}
								// stop descending below a node that provides the key
								if(eventHandler.getEmptyHandler().i(filter)) {
									// Leaves the whole chain and skips the v0_2.d call below for
									// this node.
									continue whileLoop;
								}
							} else if((subtreeStack.c_3 & 32) != 0 && subtreeStack instanceof l_2) {
								j child = ((l_2) subtreeStack).y;
								int count = 0;
								while (child != null) {
									if((child.c_3 & 32) != 0) {
										count++;
										if(count == 1) {
											// The first matching child is followed directly,
											// without allocating a stack.
											subtreeStack = child;
										} else {
											if(sequentialStack == null) {
												sequentialStack = new MutableVector(new j[16]);
											}
											// Once a second match appears, the held first child
											// moves onto the stack ahead of it.
											if(subtreeStack != null) {
												sequentialStack.add(subtreeStack);
												subtreeStack = null;
											}
											sequentialStack.add(child);
										}
									}
									child = child.f;
								}
								if(count == 1) continue; // a single matching child is visited directly
							}
							subtreeStack = v0_2.g(sequentialStack);
						}
					}
				}
				v0_2.d(stack, currentNode);
			}
		}
	}

	/**
	 * Registers a listener on the owner unless one was already scheduled.
	 */
	public void scheduleDispatch() {
		// The flag is never cleared here, so repeated calls add no listener.
		if(!this.scheduled) {
			this.scheduled = true;
			h_2 listener = new h_2(this, 28);
			MutableVector listeners = ((s_2) this.owner).y0_3;
			// An equal listener already present is not added twice.
			if(!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}
}
