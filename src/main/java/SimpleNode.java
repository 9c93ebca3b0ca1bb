/**
 * Base tree node holding a parent link, an index-addressed child array, an id, a value and a
 * parser; interpret visits the children in index order and returns null.
 */
public class SimpleNode extends MyNode implements Node {

	protected Node parent;
	protected Node[] children;
	protected int id;
	protected Object value;
	protected Minimp parser;

	public SimpleNode(int i) {
		id = i;
	}

	public SimpleNode(Minimp p, int i) {
		this(i);
		parser = p;
	}

	public void jjtOpen() {
	}

	public void jjtClose() {
	}

	public void jjtSetParent(Node n) {
		parent = n;
	}

	public Node jjtGetParent() {
		return parent;
	}

	/**
	 * The array grows to exactly i + 1 slots. Adding index 2 to an empty node leaves slots 0 and 1
	 * null, and the child count then reads 3.
	 */
	public void jjtAddChild(Node n, int i) {
		if (children == null) {
			children = new Node[i + 1];
		} else if (i >= children.length) {
			Node c[] = new Node[i + 1];
			System.arraycopy(children, 0, c, 0, children.length);
			children = c;
		}
		children[i] = n;
	}

	public Node jjtGetChild(int i) {
		return children[i];
	}

	public int jjtGetNumChildren() {
		return (children == null) ? 0 : children.length;
	}

	public void jjtSetValue(Object value) {
		this.value = value;
	}

	public Object jjtGetValue() {
		return value;
	}

	public Object interpret() {
		for (int i = 0; i < jjtGetNumChildren(); i++) {
			jjtGetChild(i).interpret();
		}
		return null;
	}
}
