#!/usr/bin/env python3
"""Stand-in for the speedtest.net servers the internet speed test talks to (www.speedtest.net and
one test server), for runs and tests on this machine. Python 3 standard library only.

    python3 stubs/speedtest-server/server.py --port N [--host 127.0.0.1] [--isp NAME] [--lat L] [--lon L]
                                             [--rate MBPS] [--no-client]

--port 0 takes a free port; the first line printed is the port it got. Point the app at it with
the system properties speedtest.baseUrl=http://HOST:PORT/ (and speedtest.pingHost=HOST).

  GET  /speedtest-config.php          <settings><client ip=".." isp=".." lat=".." lon=".."/></settings>
                                      for the caller: its address, ISP name and position from --isp/--lat/--lon
                                      (404 with --no-client, as when the service names no provider)
  GET  /speedtest-servers-static.php  the servers it serves: itself, with its host and port in url and host
  GET  /speedtest/<anything>          download data: ?size=N bytes, or for randomWxH.jpg W*H*2 bytes (about
                                      the size of speedtest.net's pictures), else DEFAULT_SIZE bytes
  POST /speedtest/upload.php          reads and counts the body, answers size=<bytes read>
--rate paces each transfer (download or upload, per connection) to about MBPS megabits per
second; 0, the default, sends and reads as fast as it can.
Anything else is 404 (api/android/config.php of the "premium" server type is not served).
"""
import argparse
import os
import re
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit
from xml.sax.saxutils import quoteattr

BASE_PATH = "/speedtest/"
DEFAULT_SIZE = 10 * 1024 * 1024
CHUNK = 64 * 1024
BLOCK = os.urandom(1024 * 1024)


class Pacer:
    """Keeps one transfer at about rate megabits per second (no pacing for rate 0)."""

    def __init__(self, rate):
        self.bytes_per_second = rate * 1e6 / 8
        self.start = time.monotonic()
        self.done = 0

    def moved(self, n):
        self.done += n
        if self.bytes_per_second > 0:
            ahead = self.done / self.bytes_per_second - (time.monotonic() - self.start)
            if ahead > 0:
                time.sleep(ahead)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "SpeedtestStandIn/1.0"

    def log_message(self, fmt, *args):
        if self.server.verbose:
            super().log_message(fmt, *args)

    def own_host(self):
        host, port = self.server.server_address[:2]
        if host in ("0.0.0.0", "::"):
            host = (self.headers.get("Host") or "127.0.0.1").rsplit(":", 1)[0]
        return "%s:%d" % (host, port)

    def send_text(self, code, body, content_type="text/xml; charset=utf-8"):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlsplit(self.path)
        opts = self.server.opts
        if url.path == "/speedtest-config.php" and not opts.no_client:
            self.send_text(200, '<?xml version="1.0" encoding="UTF-8"?>\n<settings><client ip=%s isp=%s lat=%s lon=%s/></settings>\n'
                           % (quoteattr(self.client_address[0]), quoteattr(opts.isp), quoteattr(opts.lat), quoteattr(opts.lon)))
        elif url.path == "/speedtest-servers-static.php":
            host = self.own_host()
            self.send_text(200, '<?xml version="1.0" encoding="UTF-8"?>\n<settings><servers>'
                           '<server url=%s lat=%s lon=%s name=%s country=%s cc=%s sponsor=%s id="1" host=%s/>'
                           '</servers></settings>\n'
                           % (quoteattr("http://%s%supload.php" % (host, BASE_PATH)), quoteattr(opts.lat), quoteattr(opts.lon),
                              quoteattr(opts.name), quoteattr(opts.country), quoteattr(opts.cc), quoteattr(opts.sponsor), quoteattr(host)))
        elif url.path.startswith(BASE_PATH):
            self.send_data(self.download_size(url))
        else:
            self.send_text(404, "not found\n", "text/plain")

    def download_size(self, url):
        size = parse_qs(url.query).get("size")
        if size and size[0].isdigit():
            return int(size[0])
        picture = re.search(r"random(\d+)x(\d+)\.jpg$", url.path)
        if picture:
            return int(picture.group(1)) * int(picture.group(2)) * 2
        return DEFAULT_SIZE

    def send_data(self, size):
        self.send_response(200)
        self.send_header("Content-Type", "application/octet-stream")
        self.send_header("Content-Length", str(size))
        self.send_header("Cache-Control", "no-cache")
        self.end_headers()
        pacer = Pacer(self.server.opts.rate)
        try:
            left = size
            while left > 0:
                n = min(left, CHUNK)
                self.wfile.write(BLOCK[:n])
                left -= n
                pacer.moved(n)
        except (BrokenPipeError, ConnectionResetError):
            self.close_connection = True

    def do_POST(self):
        if urlsplit(self.path).path != BASE_PATH + "upload.php":
            self.send_text(404, "not found\n", "text/plain")
            return
        length = int(self.headers.get("Content-Length") or 0)
        read = 0
        pacer = Pacer(self.server.opts.rate)
        try:
            while read < length:
                data = self.rfile.read(min(CHUNK, length - read))
                if not data:
                    break
                read += len(data)
                pacer.moved(len(data))
        except (ConnectionResetError, OSError):
            pass
        if read < length:
            # The client stopped sending (its test time was up); nothing to answer.
            self.close_connection = True
            return
        self.send_text(200, "size=%d" % read, "text/plain")


def main():
    p = argparse.ArgumentParser(description="Stand-in speed-test server")
    p.add_argument("--host", default="127.0.0.1")
    p.add_argument("--port", type=int, default=8080, help="0 takes a free port")
    p.add_argument("--isp", default="Local Test ISP")
    p.add_argument("--lat", default="52.5200")
    p.add_argument("--lon", default="13.4050")
    p.add_argument("--name", default="Localhost")
    p.add_argument("--country", default="Local")
    p.add_argument("--cc", default="LO")
    p.add_argument("--sponsor", default="Stand-in Speedtest")
    p.add_argument("--rate", type=float, default=0, help="Mbps per transfer, 0 = unlimited")
    p.add_argument("--no-client", action="store_true", help="answer speedtest-config.php with 404")
    p.add_argument("--verbose", action="store_true")
    opts = p.parse_args()
    server = ThreadingHTTPServer((opts.host, opts.port), Handler)
    server.daemon_threads = True
    server.opts = opts
    server.verbose = opts.verbose
    print(server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()
    return 0


if __name__ == "__main__":
    sys.exit(main())
